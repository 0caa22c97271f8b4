// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

/**
 * One area's endpoints. Backend finds each area class by name (com.lordeto.wogen.backend.
 * [Area]Endpoints, see Backend.AREAS), makes it with its no-argument constructor and calls
 * register, where the area adds its paths with backend.open(...) or backend.forUser(...).
 */
public interface Endpoints {

    void register(Backend backend);
}
