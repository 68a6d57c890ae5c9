/*
 * Declares an abstract class with no members or behaviour of its own.
 */
package com.valritor.elite;

abstract class c_eDrawAlign {
}
