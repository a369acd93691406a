#!/usr/bin/env bash
# Called by exec-maven-plugin in initialize (see pom.xml): copies the sources into the build's
# source root, less the files that the exclude list in pom.xml names (extended regular
# expressions on paths below src/main/java). Usage: slice.sh <src> <dest> [exclude-regex ...]
set -euo pipefail
SRC=$1
DEST=$2
shift 2
rm -rf "$DEST"
mkdir -p "$DEST"
cd "$SRC"
LIST=$(mktemp)
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort > "$LIST"
for pattern in "$@"; do
  grep -v -E -- "$pattern" "$LIST" > "$LIST.next" || true
  mv "$LIST.next" "$LIST"
done
tar -cf - -T "$LIST" | tar -xf - -C "$DEST"
echo "slice.sh: $(wc -l < "$LIST") source files in the build, $# exclude patterns"
rm -f "$LIST"
