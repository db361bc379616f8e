/*
 * Declares an IntentService whose worker thread is named after the class or after a name the
 * caller gives; the framework queues each started intent to onHandleIntent on that thread.
 */
package user.westrip.com.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

public class UploadingImageService extends IntentService
{
    public UploadingImageService()
    {
        super("UploadingImageService");
    }

    public UploadingImageService(String name)
    {
        super(name);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent)
    {
    }
}
