// Stands in for okhttp3.Response.Builder with the exchange it is tied to.
package unnamed;

public class ResponseBuilder extends okhttp3.Response.Builder {
    public Exchange exchange;
}
