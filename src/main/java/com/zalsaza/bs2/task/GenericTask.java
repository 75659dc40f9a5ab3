package com.zalsaza.bs2.task;

import android.os.AsyncTask;

import unnamed.TaskParams;
import unnamed.UploadException;

/**
 * A storage transfer run off the main thread: doInBackground takes the task's parameters and ends
 * with an UploadException (error code 0 when it worked), which handleResult then reports.
 */
public abstract class GenericTask extends AsyncTask<TaskParams, Object, Object> {

    protected abstract void handleResult(UploadException result);
}
