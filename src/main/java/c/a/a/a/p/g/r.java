package c.a.a.a.p.g;

public class r {
    public final long f;
    public final e_2 a;
    public final o b;
    public final n c;
    public final l d;
    public final b_2 e;

    public r(long f, e_2 a, o b, n c, l d, b_2 e, f_2 ignored, int i, int j) {
        this.f = f;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
