// Stand-in for the InMobi ad SDK's ad request; only its error codes are used.
package com.inmobi.androidsdk;

public class IMAdRequest {

	/** Why a request failed; the stand-in's requests never fail. */
	public enum ErrorCode {
	}
}
