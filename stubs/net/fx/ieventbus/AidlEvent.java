// Stand-in for the AIDL event bus net.fx.ieventbus (not served): an event, a Bundle.
package net.fx.ieventbus;

import android.os.Bundle;

public class AidlEvent {
    private final Bundle bundle;

    public AidlEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
