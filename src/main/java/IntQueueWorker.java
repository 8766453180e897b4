/*
 * Runs a background loop that, about every 100 ms, drains a static queue of integers into
 * EventTarget's begin and finish calls while the target is not suspended, and otherwise calls its
 * suspended tick. enqueue feeds the queue; dispatch skips it and passes non-negative values
 * straight on.
 */
import java.util.Vector;

public class IntQueueWorker extends Thread
{

    static Vector pending;

    static boolean started = false;
    static boolean idle = false;

    static int cycles = 0;

    public static void enqueue(int i)
    {
        // The queue is created on the first enqueue, so run must allow for a null queue.
        if (pending == null) pending = new Vector(1, 1);
        pending.addElement(new Integer(i));
    }

    public static void dispatch(int i)
    {
        if (i >= 0 ) EventTarget.dispatchEvent(i); 
    }

    public void run()
    {
        while (true)
        {
            try
            {
                cycles++;

                idle = false;
                started = true;

                int p;
                p = 0;
                // Only the items counted here are drained; anything enqueued during the drain
                // waits for the next cycle.
                if (pending != null) p = pending.size();

                // queued events are only processed while the target is not suspended
                if (p > 0 && !EventTarget.suspended)
                    for (int d = 0; d < p; d++)
                    {
                        int i;
                        i = ((Integer)pending.elementAt(0)).intValue();
                        pending.removeElementAt(0);

                        EventTarget.beginEvent(i);

                        EventTarget.finishEvent(i);
                    }

                if (EventTarget.suspended) EventTarget.tickSuspended();

                idle = true;
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                // An interrupt ends the thread, while other exceptions are printed and the loop
                // continues.
                return;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
