// Stand-in for Google's mobile ads AdRequest; it fetches nothing. It carries the test devices
// that the request names.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	private final Set<String> mTestDevices;

	private AdRequest(final Set<String> pTestDevices) {
		this.mTestDevices = pTestDevices;
	}

	public Set<String> getTestDevices() {
		return this.mTestDevices;
	}

	public static class Builder {
		private final Set<String> mTestDevices = new HashSet<String>();

		public Builder addTestDevice(final String pDeviceId) {
			this.mTestDevices.add(pDeviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this.mTestDevices);
		}
	}
}
