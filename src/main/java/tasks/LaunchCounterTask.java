/*
 * A Runnable whose run method does nothing when it is scheduled.
 */
package tasks;

public class LaunchCounterTask implements Runnable
{
    @Override
    public void run()
    {

    }
}
