// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, not served; the original returns an
// RxJava 1 Observable): requestEach asks the system for the permissions not yet granted and hands
// each permission's answer to the subscriber, the granted ones at once.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private final Activity activity;

    /**
     * Only each answer reaches the subscriber here, with no completion or error signal, whereas
     * the RxJava Observable from the real requestEach completes after the last answer.
     */
    public interface Subscriber {
        void call(Permission permission);
    }

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Request requestEach(String... permissions) {
        return new Request(activity, permissions);
    }

    public static class Request {
        private final Activity activity;
        private final String[] permissions;

        Request(Activity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        public void subscribe(Subscriber subscriber) {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
                    subscriber.call(new Permission(name, true));
                } else {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                return;
            }
            AskFragment fragment = new AskFragment();
            fragment.permissions = missing.toArray(new String[0]);
            fragment.subscriber = subscriber;
            activity.getFragmentManager().beginTransaction().add(fragment, "rx_permissions").commitAllowingStateLoss();
        }
    }

    /** A window-less fragment that asks and hands each answer on. */
    public static class AskFragment extends Fragment {
        String[] permissions;
        Subscriber subscriber;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) {
                requestPermissions(permissions, 42);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            for (int i = 0; i < names.length; i++) {
                if (subscriber != null) {
                    subscriber.call(new Permission(names[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
