package com.belsanex.cn.ganga.base;

import java.math.BigDecimal;

/**
 * An amount of money kept in exact decimals of fen.
 */
public final class SFMoney {
    private final BigDecimal fen;

    private SFMoney(BigDecimal fen) {
        this.fen = fen;
    }

    public static SFMoney createFromRMBFen(BigDecimal fen) {
        return new SFMoney(fen);
    }

    public SFMoney multiply(BigDecimal factor) {
        return new SFMoney(fen.multiply(factor));
    }

    public BigDecimal valueOfRMBYuan() {
        // Keeps the scale and never rounds: 450 fen gives 4.50 yuan.
        return fen.movePointLeft(2);
    }
}
