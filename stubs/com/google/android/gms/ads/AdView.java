/*
 * Stand-in for the Google Mobile Ads AdView, which no registry reachable here serves and which
 * is not rebuilt. MainGamePanel only declares a field of this type and never sets it, so the
 * class has no members.
 */
package com.google.android.gms.ads;

public class AdView {
}
