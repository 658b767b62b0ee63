/*
 * Client-side binder proxy for IAccountAccessor; the descriptor string must match the remote
 * stub's exactly.
 */
package app.signin.bridge;

import android.os.IBinder;

import binder.BaseProxy;

public final class AccountAccessorProxy extends BaseProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
    }
}
