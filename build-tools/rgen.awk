# usage: awk -v pkg=a.b.c -f rgen.awk [filter R.txt] app-R.txt > R.java
# With two files: keep only the symbols (type+name) that the first file (a library's R.txt) lists.
# With one file: every symbol. Values always come from the last file (the final ids from aapt).
FNR == NR && ARGC == 3 { want[$2 " " $3] = 1; next }
{
  key = $2 " " $3
  if (ARGC == 3 && !(key in want)) next
  if (!($2 in seen)) { seen[$2] = 1; types[++nt] = $2 }
  if ($1 == "int[]") {
    v = $0; sub(/^[^{]*/, "", v)
    body[$2] = body[$2] "    public static final int[] " $3 " = " v ";\n"
  } else {
    body[$2] = body[$2] "    public static final int " $3 " = " $4 ";\n"
  }
}
END {
  printf "/* generated from aapt R.txt */\npackage %s;\n\npublic final class R {\n", pkg
  for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
  print "}"
}
