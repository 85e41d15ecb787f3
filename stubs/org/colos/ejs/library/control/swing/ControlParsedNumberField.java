// Stand-in for the simulation runtime's number field element.
package org.colos.ejs.library.control.swing;

/** A text field for a number, shown in the field's format. */
public class ControlParsedNumberField extends ControlTextField {
}
