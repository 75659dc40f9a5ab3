// Stand-in for the GPU image library's filter that the media SDK passes to its camera renderer; there is no GL renderer here, so a filter carries nothing.
package unnamed;

public class GpuImageFilter {
}
