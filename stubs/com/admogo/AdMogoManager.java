// Stand-in for the AdMogo ad SDK, which no registry serves: there are no ads to release.
package com.admogo;

public class AdMogoManager {

	public static void clear() {
	}
}
