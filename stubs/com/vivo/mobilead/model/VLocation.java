// Plain stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.model;

public class VLocation {
}
