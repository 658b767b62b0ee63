/*
 * Stand-in for the embedded attribution tracker's job framework: the type of the init callback: only the members the tracker's code calls.
 */
package app.callbacks;

import app.init.InitParams;

public interface InitCallback {

    void onInit(InitParams params);
}
