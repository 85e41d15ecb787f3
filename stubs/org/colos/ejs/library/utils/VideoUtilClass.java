// Stand-in for the runtime's video capture; nothing is recorded here.
package org.colos.ejs.library.utils;

/** Would record the simulation's frames to a video. */
public class VideoUtilClass {
}
