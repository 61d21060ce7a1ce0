package app.lead;

import f.c0.o;

public interface SalesService {
    @o("service")
    @f.c0.e_2
    f.b_2<String> postService(
            @f.c0.c_2("request") String request);
}
