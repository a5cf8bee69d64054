package com.getcapacitor;

/** Obfuscated name of Plugin (the same class). */
public abstract class c0_2 extends Plugin {
}
