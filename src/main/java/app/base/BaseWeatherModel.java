/*
 * Abstract base that adds only a no-argument constructor to ReleasableResource.
 */
package app.base;

import app.resource.ReleasableResource;

public abstract class BaseWeatherModel extends ReleasableResource {
    public BaseWeatherModel() {
    }

}
