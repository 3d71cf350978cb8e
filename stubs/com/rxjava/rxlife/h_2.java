// Stand-in for RxLife (obfuscated): c(owner) binds a request to the owner's lifecycle and the main thread.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class h_2 {
    private final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) { this.owner = owner; }

    public static h_2 c(LifecycleOwner owner) { return new h_2(owner); }

    /** Whether callbacks may still run (the owner is not destroyed). */
    public boolean alive() { return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED; }
}
