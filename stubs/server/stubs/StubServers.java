// Starts both stand-ins (see README) on this machine: the chart server and the ITSM form-image
// server, on the ports given (defaults 8001 and 8002), until the process is stopped.
package stubs;

import java.nio.file.Path;

public class StubServers {

    public static void main(String[] args) throws Exception {
        Path root = Path.of(args.length > 2 ? args[2] : "stubs");
        int chart = new ChartServer(root).start(args.length > 0 ? Integer.parseInt(args[0]) : 8001);
        int itsm = new ItsmServer(root).start(args.length > 1 ? Integer.parseInt(args[1]) : 8002);
        System.out.println("chart server: http://127.0.0.1:" + chart + "/  ITSM server: http://127.0.0.1:" + itsm + "/");
        Thread.currentThread().join();
    }
}
