package h.m;

public interface a_2<R> {
   String a();
}
