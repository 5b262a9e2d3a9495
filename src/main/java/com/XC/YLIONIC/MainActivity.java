/*
 * Activity whose behavior comes entirely from Capacitor's BridgeActivity; it adds no overrides.
 */
package com.XC.YLIONIC;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
