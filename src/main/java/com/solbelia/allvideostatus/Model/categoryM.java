/*
 * Declares an empty public class with no fields or methods.
 */
package com.solbelia.allvideostatus.Model;

public class categoryM {
}
