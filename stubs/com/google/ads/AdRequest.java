// Stand-in for the ad SDK's AdRequest, which no registry serves.
package com.google.ads;

public class AdRequest {
}
