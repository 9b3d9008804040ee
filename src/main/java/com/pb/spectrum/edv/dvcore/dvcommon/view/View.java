/*
 * Empty type; any number of these may be given to a preview query.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view;

public class View {
}
