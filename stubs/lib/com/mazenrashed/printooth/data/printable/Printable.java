// Stand-in (stubs/lib) for Printooth (com.mazenrashed.printooth), not served here: only what the app calls.
package com.mazenrashed.printooth.data.printable;

/** Something that can be sent to the printer as bytes. */
public interface Printable {
    byte[] getPrintableByteArray();
}
