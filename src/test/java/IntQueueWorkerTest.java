/*
 * Checks the queue worker through the text EventTarget prints: one daemon worker is started for
 * the whole class, System.out goes into a shared buffer, and each test resets that buffer before
 * enqueuing or dispatching ids and asserting on the captured text.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.BeforeClass;
import org.junit.Test;
import static org.junit.Assert.*;

public class IntQueueWorkerTest
{

    static ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void start()
    {
        System.setOut(new PrintStream(out, true));
        IntQueueWorker worker = new IntQueueWorker();
        worker.setDaemon(true);
        worker.start();
    }

    static void waitFor(String s) throws Exception
    {
        // Polls every 100 ms up to 50 times, about five seconds, and returns quietly on timeout so
        // the following assertion reports the failure.
        for (int t = 0; t < 50 && out.toString().indexOf(s) < 0; t++) Thread.sleep(100);
    }

    @Test
    public void queuedIdsAreHandledInOrder() throws Exception
    {
        out.reset();
        IntQueueWorker.enqueue(1);
        IntQueueWorker.enqueue(2);
        waitFor("finish 2");
        assertEquals("begin 1\nfinish 1\nbegin 2\nfinish 2\n", out.toString());
    }

    @Test
    public void dispatchIgnoresNegativeIds()
    {
        out.reset();
        IntQueueWorker.dispatch(3);
        IntQueueWorker.dispatch(-1);
        assertEquals("dispatch 3\n", out.toString());
    }

    @Test
    public void suspendedTargetHoldsTheQueue() throws Exception
    {
        out.reset();
        EventTarget.suspended = true;
        IntQueueWorker.enqueue(5);
        waitFor("suspended");
        assertFalse(out.toString().contains("begin 5"));
        // Clearing the shared static flag lets the held id run and keeps later tests from seeing a
        // suspended target.
        EventTarget.suspended = false;
        waitFor("finish 5");
        assertTrue(out.toString().contains("suspended\nbegin 5\nfinish 5\n"));
    }
}
