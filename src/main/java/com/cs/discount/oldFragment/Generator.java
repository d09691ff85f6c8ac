package com.cs.discount.oldFragment;

public interface Generator<I, O> {

    O generator(I input);
}
