// Stand-in for the rest of the program, which handles the events: it prints each call it gets.
public class EventTarget
{

    static boolean suspended = false;

    public static void dispatchEvent(int i)
    {
        System.out.println("dispatch " + i);
    }

    public static void beginEvent(int i)
    {
        System.out.println("begin " + i);
    }

    public static void finishEvent(int i)
    {
        System.out.println("finish " + i);
    }

    public static void tickSuspended()
    {
        System.out.println("suspended");
    }
}
