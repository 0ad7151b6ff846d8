// Stand-in for umeng's com.umeng.commonsdk.UMConfigure (the served AAR's classes fail the JVM's
// verifier). The UMID is a device id that umeng's servers issue after UMConfigure.init; the app
// never inits umeng and no umeng server is reached here, so there is none.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static String getUMIDString(Context context) {
        return null;
    }
}
