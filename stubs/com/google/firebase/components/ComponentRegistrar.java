package com.google.firebase.components;

/** Stand-in for Firebase's component registrar. */
public interface ComponentRegistrar {
}
