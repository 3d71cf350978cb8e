// Stand-in for RxLife: toMain(owner) binds a request to the owner's lifecycle and the main thread.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    private final LifecycleOwner owner;

    private RxLife(LifecycleOwner owner) { this.owner = owner; }

    public static RxLife toMain(LifecycleOwner owner) { return new RxLife(owner); }

    /** Whether callbacks may still run (the owner is not destroyed). */
    public boolean alive() { return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED; }
}
