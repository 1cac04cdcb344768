// Stand-in for the ad SDK's AdSize, which no registry serves.
package com.google.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    final int width = 320, height = 50; // dp
}
