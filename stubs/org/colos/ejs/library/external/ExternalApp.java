// Stand-in for the runtime's link to an outside application; none is connected here.
package org.colos.ejs.library.external;

/** An outside application whose variables a model could share. */
public class ExternalApp {
}
