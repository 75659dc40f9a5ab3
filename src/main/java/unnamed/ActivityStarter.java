/*
 * Starts activities from an activity or a support fragment, with slide animations, an optional
 * result code and optional finishing of the caller. Callers build a StartRequest through one of
 * its create factories and pass it to startActivity. Every factory ends in one of the two
 * five-argument factories, which fill the fields. openMarket opens this app's store page; when
 * nothing can handle that, it posts a toast instead.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

public class ActivityStarter {
    public static void startActivity(StartRequest startRequest) {
        // A null activity selects the fragment path, so a request must carry one of the two. This
        // path also calls getActivity(), so the fragment must be attached when the request runs.
        if (startRequest.activity == null) { // fragment
            if (startRequest.requestCode == null) {
                startRequest.fragment.startActivity(startRequest.intent);
            } else {
                // Starting through the fragment delivers the result to the fragment's own
                // onActivityResult, not only to the host activity's.
                startRequest.fragment.startActivityForResult(startRequest.intent, startRequest.requestCode.getCode());
            }

            if (startRequest.finishAfterStart) {
                startRequest.fragment.getActivity().finish();
            }

            // The transition override runs after startActivity and finish, so it applies to the
            // transition those calls begin.
            startRequest.fragment.getActivity().overridePendingTransition(startRequest.enterAnim, startRequest.exitAnim);
            return;
        }

        //activity
        if (startRequest.requestCode == null) {
            startRequest.activity.startActivity(startRequest.intent);
        } else {
            startRequest.activity.startActivityForResult(startRequest.intent, startRequest.requestCode.getCode());
        }

        if (startRequest.finishAfterStart) {
            startRequest.activity.finish();
        }

        startRequest.activity.overridePendingTransition(startRequest.enterAnim, startRequest.exitAnim);
    }

    public static void openMarket(Activity activity) {
        // Builds a market details URI that names this app's own package.
        String uri = StringUtils3.format("market://details?id=", activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no store app is installed, a toast is posted instead of letting the exception
            // escape.
            TaskScheduler.getInstance().post(1, new MarketNotFoundRunnable());
        }
    }

    /**
     * Mutable parameter holder read by startActivity. The factories set either activity or
     * fragment, never both.
     */
    public static class StartRequest {
        public Activity activity;
        public Fragment fragment;

        /**
         * Null means a plain start; otherwise its code is passed to startActivityForResult.
         */
        public ActivityRequestCode requestCode;

        public Intent intent;
        public boolean finishAfterStart;
        /**
         * Animation resource ids passed to overridePendingTransition. Factories that take no
         * animations use right_in and left_out.
         */
        public int enterAnim;
        public int exitAnim;

        public static StartRequest create(Activity activity, Class<?> cls) {
            return create(activity, cls, R.anim.right_in, R.anim.left_out);
        }

        public static StartRequest create(Activity activity, Class<?> cls, Bundle extras) {
            Intent intent = new Intent(activity, cls);
            // replaceExtras swaps all of the new intent's extras for the given bundle.
            intent.replaceExtras(extras);
            return create(activity, false, intent, R.anim.right_in, R.anim.left_out);
        }

        public static StartRequest create(Activity activity, Class<?> cls, Bundle extras, int enterAnim, int exitAnim) {
            Intent intent = new Intent(activity, cls);
            intent.replaceExtras(extras);
            return create(activity, false, intent, enterAnim, exitAnim);
        }

        public static StartRequest create(Activity activity, Class<?> cls, Bundle extras, ActivityRequestCode requestCode) {
            Intent intent = new Intent(activity, cls);
            intent.replaceExtras(extras);
            // The request code is set after the base factory returns, because that factory leaves
            // it null.
            StartRequest request = create(activity, false, intent, R.anim.right_in, R.anim.left_out);
            request.requestCode = requestCode;
            return request;
        }

        public static StartRequest create(Activity activity, Class<?> cls, ActivityRequestCode requestCode) {
            StartRequest request = create(activity, cls, R.anim.right_in, R.anim.left_out);
            request.requestCode = requestCode;
            return request;
        }

        public static StartRequest create(Activity activity, Class<?> cls, boolean finishAfterStart, Bundle extras) {
            Intent intent = new Intent(activity, cls);
            intent.replaceExtras(extras);
            return create(activity, finishAfterStart, intent, R.anim.right_in, R.anim.left_out);
        }

        public static StartRequest create(Fragment fragment, Class<?> cls) {
            return create(fragment, cls, R.anim.right_in, R.anim.left_out);
        }

        public static StartRequest create(Fragment fragment, Class<?> cls, Bundle extras) {
            Intent intent = new Intent(fragment.getActivity(), cls);
            intent.replaceExtras(extras);
            return create(fragment, false, intent, R.anim.right_in, R.anim.left_out);
        }

        public static StartRequest create(Activity activity, Class<?> cls, int enterAnim, int exitAnim) {
            return create(activity, cls, false, enterAnim, exitAnim);
        }

        public static StartRequest create(Fragment fragment, Class<?> cls, int enterAnim, int exitAnim) {
            return create(fragment, cls, false, enterAnim, exitAnim);
        }

        public static StartRequest create(Activity activity, Class<?> cls, boolean finishAfterStart) {
            return create(activity, cls, finishAfterStart, R.anim.right_in, R.anim.left_out);
        }

        public static StartRequest create(Activity activity, Class<?> cls, boolean finishAfterStart, int enterAnim, int exitAnim) {
            return create(activity, finishAfterStart, new Intent(activity, cls), enterAnim, exitAnim);
        }

        /**
         * Base activity factory; each activity overload reaches it with a built intent.
         */
        public static StartRequest create(Activity activity, boolean finishAfterStart, Intent intent, int enterAnim, int exitAnim) {
            StartRequest request = new StartRequest();
            request.activity = activity;
            request.finishAfterStart = finishAfterStart;
            request.intent = intent;
            request.enterAnim = enterAnim;
            request.exitAnim = exitAnim;

            return request;
        }

        public static StartRequest create(Fragment fragment, Class<?> cls, boolean finishAfterStart, int enterAnim, int exitAnim) {
            // The intent uses the fragment's activity as its context, so this works only while the
            // fragment is attached.
            return create(fragment, finishAfterStart, new Intent(fragment.getActivity(), cls), enterAnim, exitAnim);
        }

        public static StartRequest create(Fragment fragment, boolean finishAfterStart, Intent intent, int enterAnim, int exitAnim) {
            StartRequest request = new StartRequest();
            request.fragment = fragment;
            request.finishAfterStart = finishAfterStart;
            request.intent = intent;
            request.enterAnim = enterAnim;
            request.exitAnim = exitAnim;

            return request;
        }
    }

}
