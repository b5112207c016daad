// Stand-in for Google Pay's PaymentsClient (play-services-wallet, not served): a billing service.
package com.google.android.gms.wallet;

/**
 * Google Pay's client. The app only declares a field of this type and never creates one, so the
 * stand-in has no members.
 */
public class PaymentsClient {
}
