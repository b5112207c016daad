package com.module.im.chat;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * The system's job scheduler as JobIntentService needs it in tests: enqueued work runs in a new
 * instance of the job's service (made on the main thread), on a thread of its own, as the
 * service's job engine would run it. Robolectric's own scheduler keeps the job and drops the work.
 */
@Implements(className = "android.app.JobSchedulerImpl")
public class RunningJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        Intent intent = work.getIntent();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(job.getService().getClassName());
                Service service = Robolectric.buildService(type).create().get();
                new Thread(() -> {
                    try {
                        type.getMethod("onHandleWork", Intent.class).invoke(service, intent);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }, "job-" + job.getId()).start();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return JobScheduler.RESULT_SUCCESS;
    }
}
