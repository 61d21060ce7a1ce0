/*
 * Forwards its four arguments to the a_2 constructor, adding the fixed value b_2.PUT.
 */
package c.a.a.a.p.g;

public class u extends a_2 {
    public u(c.a.a.a.l l, String first, String second, c.a.a.a.p.e.d_2 d) {
        super(l, first, second, d, c.a.a.a.p.e.b_2.PUT);
    }
}
