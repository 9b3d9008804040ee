/*
 * Empty type that is passed along when a virtual data store is deployed.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore;

public class ProductEventPayload {
}
