/*
 * Empty type that supplies the values of the data-source map given to preview queries.
 */
package com.pb.spectrum.api.metadata.datasourceinfo;

public class DataSourceInfo {
}
