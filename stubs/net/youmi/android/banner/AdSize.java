/*
 * Stand-in for the ad SDK's banner size (an ad service, not rebuilt here): only FIT_SCREEN.
 */
package net.youmi.android.banner;

public enum AdSize {
	FIT_SCREEN
}
