/*
 * Empty type; lists of these make up the schemas that getSchema returns.
 */
package com.pb.spectrum.iosdk.datasource;

public class Field {
}
