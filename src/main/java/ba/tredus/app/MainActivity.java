/*
 * Activity that adds nothing to Capacitor's BridgeActivity, so all its behavior is inherited.
 */
package ba.tredus.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
