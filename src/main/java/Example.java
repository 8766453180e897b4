/**
 * Starts a daemon queue worker, enqueues each argument parsed as an int, then sleeps so queued ids
 * get handled.
 */
public class Example
{

    public static void main(String[] args) throws Exception
    {
        IntQueueWorker worker = new IntQueueWorker();
        worker.setDaemon(true);
        worker.start();
        for (int a = 0; a < args.length; a++) IntQueueWorker.enqueue(Integer.parseInt(args[a]));
        Thread.sleep(300);
    }
}
