package com.tallevio.qatarrealestateads.util;

/**
 * Type of the screens' unused gps field.
 */
public class GPSTracker {
}
