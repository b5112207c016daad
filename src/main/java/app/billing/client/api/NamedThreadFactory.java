/*
 * Thread factory that creates each thread with the JDK default factory and then renames it with a
 * running number; the client passed to the constructor is not stored or used.
 */
package app.billing.client.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread factory that's providing named threads */
public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final AtomicInteger threadCount = new AtomicInteger(1);

    public NamedThreadFactory(BillingClientImpl billingClientImpl) {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        // The atomic counter starts at 1 and hands each concurrent call a distinct number, so
        // threads are named PlayBillingLibrary-1, PlayBillingLibrary-2, and so on.
        int andIncrement = this.threadCount.getAndIncrement();
        newThread.setName(new StringBuilder(30).append("PlayBillingLibrary-").append(andIncrement).toString());
        return newThread;
    }
}
