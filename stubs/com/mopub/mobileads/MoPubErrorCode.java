/* Stand-in for the MoPub SDK's MoPubErrorCode; the stand-in never fails. */
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
