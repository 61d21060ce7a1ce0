package app.lead;

import d.e0;
import d.u;

import f.z;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public final class StringConverterFactory extends f.j.a_2 {
    @Override
    public f.j<e0, ?> b(Type type, Annotation[] annotations, z retrofit) {
        if (String.class.equals(type)) {
            return new f.j<e0, String>() {
                @Override
                public String a(e0 value) throws IOException {
                    e0 orig = value;
                    e.g b =orig.A();
                    try {
                        u v=orig.v();
                        Charset c= v != null ? v.a(d.h0.c_2.i) :d.h0.c_2.i;
                        Charset charset =c;
                        return b.G(d.h0.c_2.b(b,charset));
                    }
                    finally {
                        d.h0.c_2.f(b);
                    }
                }
            };
        }
        return null;
    }
}
