/*
 * Empty type that preview queries against a virtual data store return.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

public class VirtualDataStoreResults {
}
