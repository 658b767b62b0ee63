/*
 * Registers as a Flutter plugin whose attach and detach callbacks are empty, so nothing is set up
 * or released.
 */
package app.flutter;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterPluginBridge implements FlutterPlugin {
    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    }
}
